/*
 * Converts a flag's raw text into a Boolean by testing it against the shared true and false
 * patterns; text matching neither is logged under the flag's name and yields null.
 */
package unnamed;

import android.util.Log;

public final class BooleanPhenotypeFlag extends ConfigFlag {
  public BooleanPhenotypeFlag(FlagStore store, String name, Boolean defaultValue, boolean indirectBoot) {
    super(store, name, defaultValue, true, null);
  }

  @Override
  public final Object parseValue(Object value) {
    // The value is cast to CharSequence, so a value that is not text throws ClassCastException
    // instead of reaching the null return.
    if (FlagPatterns.TRUE_PATTERN.matcher((CharSequence) value).matches()) {
      return Boolean.valueOf(true);
    }
    if (FlagPatterns.FALSE_PATTERN.matcher((CharSequence) value).matches()) {
      return Boolean.valueOf(false);
    }
    String valueOf = String.valueOf(super.getName());
    int length = String.valueOf(value).length();
    // The builder capacity is 28 characters of fixed text plus the name and value lengths, e.g.
    // name "x" and value "maybe" give 28 + 1 + 5 = 34.
    Log.e("PhenotypeFlag", new StringBuilder(((valueOf.length() + 28) + length)).append("Invalid boolean value for ").append(valueOf).append(": ").append((String) value).toString());
    return null;
  }
}
