package com.obvobex.zadfresh.data.prefs

import com.obvobex.zadfresh.R

enum class Language(
  val code: String,
  val nameRes: Int
) {
  ARABIC("ar", R.string.language_arabic),
  ENGLISH("en", R.string.language_english);

  companion object {
    // Falls back to Arabic when no language matches the given code.
    @JvmStatic
    fun fromCode(value: String): Language {
      // The match is exact and case-sensitive, so "AR" or "" also yields ARABIC.
      return values().find { it.code == value } ?: ARABIC
    }
  }
}
