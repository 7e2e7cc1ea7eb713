/*
 * Provides property delegates that read and write through thisRef.preferences, opened on each
 * access from the context in AppContextProvider. That context must be set before the first
 * property access. Writes use apply, so they are saved asynchronously. The TypeToken subclasses
 * give ObjectPreference the full generic types it needs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.bratalor.app.data.dto.IpApiResp
import com.bratalor.app.data.dto.LoginResp
import com.bratalor.app.data.dto.PriceResp
import com.bratalor.app.data.dto.UserInfoResp
import com.bratalor.app.data.dto.VPNGroupListResp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base of a model whose delegated properties live in SharedPreferences (one file per model class,
 * the property name as key); objects are stored as Gson JSON.
 */
open class PreferenceModel {
    /**
     * The file is named after the runtime subclass, so all instances of one subclass share a file.
     */
    val preferences: SharedPreferences
        get() = AppContextProvider.getAppContext().getSharedPreferences(javaClass.simpleName, Context.MODE_PRIVATE)

    companion object {
        // One Gson instance serves every ObjectPreference.
        @JvmField
        var gson: Gson = Gson()
    }
}

class BooleanPreference(private val default: Boolean) : ReadWriteProperty<PreferenceModel, Boolean> {
    override fun getValue(thisRef: PreferenceModel, property: KProperty<*>): Boolean =
        thisRef.preferences.getBoolean(property.name, default)

    override fun setValue(thisRef: PreferenceModel, property: KProperty<*>, value: Boolean) {
        thisRef.preferences.edit().putBoolean(property.name, value).apply()
    }
}

/** Int or Long, as the property's type says. */
class NumberPreference<T : Number>(private val default: T) : ReadWriteProperty<PreferenceModel, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: PreferenceModel, property: KProperty<*>): T {
        val prefs = thisRef.preferences
        // The type of default picks the storage: NumberPreference(0L) reads getLong. Every other
        // Number is read as an Int.
        return if (default is Long) {
            prefs.getLong(property.name, default.toLong()) as T
        } else {
            prefs.getInt(property.name, default.toInt()) as T
        }
    }

    override fun setValue(thisRef: PreferenceModel, property: KProperty<*>, value: T) {
        val editor = thisRef.preferences.edit()
        // A value that is not a Long is stored through toInt, so a 2.7 would be saved as 2.
        if (value is Long) editor.putLong(property.name, value) else editor.putInt(property.name, value.toInt())
        editor.apply()
    }
}

/** An object of the given type as Gson JSON, or a plain string with a default; null clears it. */
class ObjectPreference<T>(private val type: Type, private val default: T?) : ReadWriteProperty<PreferenceModel, T> {
    constructor(type: Type) : this(type, null)

    @Suppress("UNCHECKED_CAST")
    constructor(default: String) : this(String::class.java, default as T)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: PreferenceModel, property: KProperty<*>): T {
        // A missing key returns the default.
        val json = thisRef.preferences.getString(property.name, null) ?: return default as T
        // Stored JSON that parses to null also returns the default.
        return PreferenceModel.gson.fromJson<T>(json, type) ?: default as T
    }

    override fun setValue(thisRef: PreferenceModel, property: KProperty<*>, value: T) {
        val editor = thisRef.preferences.edit()
        // A null value removes the key, so the next read gives the default.
        if (value == null) editor.remove(property.name) else editor.putString(property.name, PreferenceModel.gson.toJson(value, type))
        editor.apply()
    }
}

/**
 * Subclassing TypeToken keeps generic types such as List<VPNGroup>, which Gson needs in order to
 * rebuild the elements.
 */
class LoginInfoToken : TypeToken<LoginResp>()
class UserInfoToken : TypeToken<UserInfoResp>()
class SelectNodeToken : TypeToken<VPNGroupListResp.VPNNode>()
class GroupListToken : TypeToken<List<VPNGroupListResp.VPNGroup>>()
class HistoryNodeListToken : TypeToken<MutableList<VPNGroupListResp.VPNNode>>()
class PriceListToken : TypeToken<MutableList<PriceResp.ListItem>>()
class LocalIpToken : TypeToken<IpApiResp>()
