/*
 * Stores an access token, user id, phone number, language, selected address and VAT rate in a
 * SharedPreferences store, one entry per PrefKey constant, with the constant's name as the key.
 * Each setter opens an editor, writes one value and calls apply, so the in-memory value changes at
 * once and the disk write follows in the background. Getters return a fixed default when the key
 * is absent. The selected address is kept as a JSON string through the shared Gson instance and
 * parsed again on every read.
 */
package com.obvobex.zadfresh.data.prefs;

import android.content.SharedPreferences;

import com.obvobex.zadfresh.data.model.Address;

import unnamed.DeliveryAddressStore;
import com.google.gson.Gson;

public final class PrefsImpl implements DeliveryAddressStore {
	/**
	 * Keys are the constants' names, so renaming a constant leaves its stored value unreachable
	 * under the new name.
	 */
	public enum PrefKey {
		ACCESS_TOKEN, USER_ID, CITY_ID, PHONE_NUMBER, LANGUAGE, SELECTED_ADDRESS, VAT_RATE
	}

	public final SharedPreferences sharedPreferences;
	public final Gson gson;

	public PrefsImpl(SharedPreferences sharedPreferences, Gson gson) {
		this.sharedPreferences = sharedPreferences;
		this.gson = gson;
	}

	@Override
	public String getAccessToken() {
		return sharedPreferences.getString(PrefKey.ACCESS_TOKEN.name(), null);
	}

	@Override
	public void setAccessToken(String accessToken) {
		final SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(PrefKey.ACCESS_TOKEN.name(), accessToken);
		editor.apply();
	}

	@Override
	public long getUserId() {
		// -1 comes back when no user id has been stored.
		return sharedPreferences.getLong(PrefKey.USER_ID.name(), -1);
	}

	@Override
	public void setUserId(long userId) {
		final SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putLong(PrefKey.USER_ID.name(), userId);
		editor.apply();
	}

	@Override
	public String getPhoneNumber() {
		return sharedPreferences.getString(PrefKey.PHONE_NUMBER.name(), null);
	}

	@Override
	public void setPhoneNumber(String phoneNumber) {
		final SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(PrefKey.PHONE_NUMBER.name(), phoneNumber);
		editor.apply();
	}

	@Override
	public Language getLanguage() {

	  // Falls back to ARABIC's name when nothing is stored; valueOf throws
	  // IllegalArgumentException if the stored string matches no Language constant.
	  String string=  sharedPreferences.getString(PrefKey.LANGUAGE.name(),Language.ARABIC.name());

	 return Language.valueOf(string);
	}

	@Override
	public void setLanguage(Language language) {
		final SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(PrefKey.LANGUAGE.name(), language.name());
		editor.apply();
	}

	@Override
	public Address getSelectedAddress() {
		final String jsonAddress = sharedPreferences.getString(PrefKey.SELECTED_ADDRESS.name(), null);
		Address address = null;
		if (jsonAddress != null) {
			try {
				// setSelectedAddress(null) stores Gson's "null" text, which parses back to null
				// here, so the method returns null as if nothing were stored.
				address = gson.fromJson(jsonAddress, Address.class);
			} catch (Exception e) {
				// Drop a stored address that can no longer be parsed
				final SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.remove(PrefKey.SELECTED_ADDRESS.name());
				editor.apply();
			}
		}
		return address;
	}

	@Override
	public void setSelectedAddress(Address address) {
		final SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(PrefKey.SELECTED_ADDRESS.name(), gson.toJson(address));
		editor.apply();
	}

	@Override
	public float getVatRate() {
		// 0 is returned until a rate has been stored.
		return sharedPreferences.getFloat(PrefKey.VAT_RATE.name(), 0F);
	}

	@Override
	public void setVatRate(final float vatValue) {
		final SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putFloat(PrefKey.VAT_RATE.name(), vatValue);
		editor.apply();
	}

	@Override
	public boolean isLoggedIn() {
		// Delegates to the interface's DefaultImpls helper, passing this store.
		return DeliveryAddressStore.DefaultImpls.isLoggedIn(this);
	}

}
