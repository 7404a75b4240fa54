/*
 * Dispatches a failure result to reportResponseError or reportErrorMessage, passing the held view
 * model along with the argument. Even indices expect an okhttp Response and odd indices expect a
 * String. The pairs are rouletteComplete (0, 1), rouletteStatus (2, 3) and rouletteTry (4, 5).
 */
package kr.pelnolia.moneypig;

import okhttp3.Response;

public final class MainViewModelResultHandler implements I9.l_2 {
    public final int dispatchIndex;
    public final MainActivityViewModel viewModel;

    public MainViewModelResultHandler(MainActivityViewModel viewModel, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 5 and any value outside 0–4 reach the last line, which casts to String; handing a
        // Response to such an index throws ClassCastException.
        switch (dispatchIndex) {
            case 0:
                return MainActivityViewModel$rouletteComplete$1.reportResponseError(viewModel, (Response)obj);
            case 1:
                return MainActivityViewModel$rouletteComplete$1.reportErrorMessage(viewModel, (String)obj);
            case 2:
                return MainActivityViewModel$rouletteStatus$1.reportResponseError(viewModel, (Response)obj);
            case 3:
                return MainActivityViewModel$rouletteStatus$1.reportErrorMessage(viewModel, (String)obj);
            case 4:
                return MainActivityViewModel$rouletteTry$1.reportResponseError(viewModel, (Response)obj);
        }
        return MainActivityViewModel$rouletteTry$1.reportErrorMessage(viewModel, (String)obj);
    }
}
