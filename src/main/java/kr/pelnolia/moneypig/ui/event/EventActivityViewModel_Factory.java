/*
 * Builds EventActivityViewModel from four event-post use cases: list, upload, delete and report.
 * The factory keeps one Provider per use case. get() pulls a value from each provider and hands
 * them, in that fixed order, to newInstance, which calls the constructor. Unlike the no-argument
 * factories, create() makes a new factory around the given providers rather than returning a
 * shared instance.
 */
package kr.pelnolia.moneypig.ui.event;

import javax.inject.Provider;

import kr.pelnolia.domain.usecase.event.DeleteEventPostUseCase;
import kr.pelnolia.domain.usecase.event.ListEventPostUseCase;
import kr.pelnolia.domain.usecase.event.ReportEventPostUseCase;
import kr.pelnolia.domain.usecase.event.UploadEventPostUseCase;

public final class EventActivityViewModel_Factory implements dagger.internal.Factory {
  /**
   * Providers are stored rather than resolved values, so each get() asks them again. Whether that
   * yields a new or a reused use case depends on how each provider is bound.
   */
  private final Provider<ListEventPostUseCase> listEventPostUseCaseProvider;

  private final Provider<UploadEventPostUseCase> uploadEventPostUseCaseProvider;

  private final Provider<DeleteEventPostUseCase> deleteEventPostUseCaseProvider;

  private final Provider<ReportEventPostUseCase> reportEventPostUseCaseProvider;

  public EventActivityViewModel_Factory(Provider<ListEventPostUseCase> listEventPostUseCaseProvider,
      Provider<UploadEventPostUseCase> uploadEventPostUseCaseProvider,
      Provider<DeleteEventPostUseCase> deleteEventPostUseCaseProvider,
      Provider<ReportEventPostUseCase> reportEventPostUseCaseProvider) {
    this.listEventPostUseCaseProvider = listEventPostUseCaseProvider;
    this.uploadEventPostUseCaseProvider = uploadEventPostUseCaseProvider;
    this.deleteEventPostUseCaseProvider = deleteEventPostUseCaseProvider;
    this.reportEventPostUseCaseProvider = reportEventPostUseCaseProvider;
  }

  @Override
  public EventActivityViewModel get() {
    // The argument order must match newInstance and the view model constructor. The four types
    // differ, so swapping two arguments fails to compile instead of silently miswiring.
    return newInstance(listEventPostUseCaseProvider.get(), uploadEventPostUseCaseProvider.get(), deleteEventPostUseCaseProvider.get(), reportEventPostUseCaseProvider.get());
  }

  public static EventActivityViewModel_Factory create(
      Provider<ListEventPostUseCase> listEventPostUseCaseProvider,
      Provider<UploadEventPostUseCase> uploadEventPostUseCaseProvider,
      Provider<DeleteEventPostUseCase> deleteEventPostUseCaseProvider,
      Provider<ReportEventPostUseCase> reportEventPostUseCaseProvider) {
    return new EventActivityViewModel_Factory(listEventPostUseCaseProvider, uploadEventPostUseCaseProvider, deleteEventPostUseCaseProvider, reportEventPostUseCaseProvider);
  }

  /**
   * newInstance does no null checks of its own and passes the use cases straight to the
   * constructor.
   */
  public static EventActivityViewModel newInstance(ListEventPostUseCase listEventPostUseCase,
      UploadEventPostUseCase uploadEventPostUseCase,
      DeleteEventPostUseCase deleteEventPostUseCase,
      ReportEventPostUseCase reportEventPostUseCase) {
    return new EventActivityViewModel(listEventPostUseCase, uploadEventPostUseCase, deleteEventPostUseCase, reportEventPostUseCase);
  }
}
