package com.prinera.talenttorrentandroid.data.repository;

import com.prinera.talenttorrentandroid.api.StripeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripeRepository_Factory implements Factory<StripeRepository> {
  private final Provider<StripeApis> stripeApisProvider;

  public StripeRepository_Factory(Provider<StripeApis> stripeApisProvider) {
    this.stripeApisProvider = stripeApisProvider;
  }

  @Override
  public StripeRepository get() {
    // The StripeApis lookup happens here on every call, so a lazily created or scoped binding is
    // honoured per request.
    return newInstance(stripeApisProvider.get());
  }

  public static StripeRepository_Factory create(Provider<StripeApis> stripeApisProvider) {
    return new StripeRepository_Factory(stripeApisProvider);
  }

  public static StripeRepository newInstance(StripeApis stripeApis) {
    return new StripeRepository(stripeApis);
  }
}
