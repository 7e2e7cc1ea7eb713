package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;

/** Device facts for the DeviceInfo that every API call sends. */
public final class DeviceUtils {
  public static final int platformCode = Build.VERSION.SDK_INT;

  public static String getLanguage() {
    return Locale.getDefault().getLanguage();
  }

  public static String getCountry() {
    return Locale.getDefault().getCountry();
  }

  /** A random id made at the first start and kept for this install. */
  public static String getUuid(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
    String uuid = prefs.getString("uuid", null);
    if (uuid == null) {
      uuid = UUID.randomUUID().toString();
      prefs.edit().putString("uuid", uuid).apply();
    }
    return uuid;
  }
}
