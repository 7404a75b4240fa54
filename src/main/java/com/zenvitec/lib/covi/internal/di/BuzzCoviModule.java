/*
 * Bindings of the covi video SDK wrapper: the covi services for the ad and view services, and the
 * in-memory repositories of loaded ads and video statuses.
 */
package com.zenvitec.lib.covi.internal.di;

import android.content.Context;
import ad.player.VastVideoView;
import com.zenvitec.lib.covi.internal.covi.repository.PersistentVideoStatusInMemoryRepository;
import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository;
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoAdService;
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoViewService;
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository;
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService;
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class BuzzCoviModule {
    /**
     * Wherever VideoAdService is injected, the component hands out a CoviVideoAdService.
     */
    @Binds
    abstract VideoAdService bindVideoAdService(CoviVideoAdService service);

    /**
     * Dagger keys include the type arguments, so an injection point must ask for exactly
     * VideoViewService<Context, VastVideoView> to get this service.
     */
    @Binds
    abstract VideoViewService<Context, VastVideoView> bindVideoViewService(CoviVideoViewService service);

    /**
     * Returns one shared object, so every injection sees the same loaded ads for as long as the
     * process lives.
     */
    @Provides
    static VastAdRepository provideVastAdRepository() {
        return VastAdInMemoryRepository.INSTANCE;
    }

    /**
     * The same holds for video statuses: a video's played-to-the-end mark lives only in memory and
     * is gone once the process ends.
     */
    @Provides
    static PersistentVideoStatusRepository providePersistentVideoStatusRepository() {
        return PersistentVideoStatusInMemoryRepository.INSTANCE;
    }
}
