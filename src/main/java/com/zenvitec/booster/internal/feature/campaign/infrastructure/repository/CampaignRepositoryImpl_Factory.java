/*
 * Builds CampaignRepositoryImpl objects from a remote and a local campaign data source. get()
 * takes one value from each held Provider and hands both to newInstance, which calls the
 * repository constructor. create only wraps the two providers, and nothing is fetched until get()
 * runs; newInstance can also be called directly with sources already in hand.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository;

import dagger.internal.Factory;

import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource;

import javax.inject.Provider;

public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  public final Provider<RemoteCampaignDataSource> remoteDataSourceProvider;

  public final Provider<LocalCampaignDataSource> localDataSourceProvider;

  public CampaignRepositoryImpl_Factory(
      Provider<RemoteCampaignDataSource> remoteDataSourceProvider,
      Provider<LocalCampaignDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the remote source is fetched before the local
    // one, and a new repository is constructed on every call.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      Provider<RemoteCampaignDataSource> remoteDataSourceProvider,
      Provider<LocalCampaignDataSource> localDataSourceProvider) {
    return new CampaignRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * The argument order here, remote then local, is the order the repository constructor receives
   * them.
   */
  public static CampaignRepositoryImpl newInstance(RemoteCampaignDataSource remoteDataSource,
      LocalCampaignDataSource localDataSource) {
    return new CampaignRepositoryImpl(remoteDataSource, localDataSource);
  }
}
