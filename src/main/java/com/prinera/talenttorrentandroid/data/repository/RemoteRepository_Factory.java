package com.prinera.talenttorrentandroid.data.repository;

import com.prinera.talenttorrentandroid.api.RestApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteRepository_Factory implements Factory<RemoteRepository> {
  private final Provider<RestApis> restApisProvider;

  public RemoteRepository_Factory(Provider<RestApis> restApisProvider) {
    this.restApisProvider = restApisProvider;
  }

  @Override
  public RemoteRepository get() {
    // The provider is resolved at call time, not at construction, so each get() may receive
    // whatever RestApis the provider yields then.
    return newInstance(restApisProvider.get());
  }

  public static RemoteRepository_Factory create(Provider<RestApis> restApisProvider) {
    return new RemoteRepository_Factory(restApisProvider);
  }

  // Static path for callers that already hold a RestApis and want no provider.
  public static RemoteRepository newInstance(RestApis restApis) {
    return new RemoteRepository(restApis);
  }
}
