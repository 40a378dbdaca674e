/*
 * Delegates a Kotlin property on a PreferenceModel to SharedPreferences; subclasses supply the key
 * and the typed read and write. provideDelegate must run first, since it records the property and
 * registers this delegate in the model's property map. Outside a transaction every get and set
 * goes straight to the preferences. Inside one, reads are cached and writes go to the model's
 * shared editor.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import android.content.SharedPreferences;
import android.os.SystemClock;

import kotlin.reflect.KProperty;

public abstract class PreferenceProperty<T> implements ReadWriteProperty<PreferenceModel, T>, PreferenceKeyProvider {
    public KProperty<?> property;
    public long lastUpdateTime;
    public Object cachedValue;


    public String getPreferenceKey() {
        // Falls back to the property name when getKey returns null, and throws if provideDelegate
        // has not yet set property.
        String key = getKey();
        if (key == null) {
            KProperty<?> valueSource = this.property;
            if (valueSource != null) {
                return valueSource.getName();
            }
            IntrinsicsKt.throwUninitializedProperty("property");
            throw null;
        }
        return key;
    }

    public abstract String getKey();

    public abstract T readValue(KProperty<?> valueSource, SharedPreferences sharedPreferences);

    public abstract void writeValue(KProperty<?> valueSource, T value, SharedPreferences.Editor editor);

    public abstract void writeValueTo(KProperty<?> valueSource, T value, SharedPreferences sharedPreferences);

    public final ReadWriteProperty<PreferenceModel, T> provideDelegate(PreferenceModel thisRef, KProperty<?> property) {
        IntrinsicsKt.checkNotNullParameter(thisRef, "thisRef");
        IntrinsicsKt.checkNotNullParameter(property, "property");
        this.property = property;
        // A second delegate for the same property name replaces the first in the map.
        thisRef.getPropertyMap().put(property.getName(), this);
        return this;
    }

    @Override
    public T getValue(PreferenceModel thisRef, KProperty<?> property) {
        IntrinsicsKt.checkNotNullParameter(thisRef, "thisRef");
        IntrinsicsKt.checkNotNullParameter(property, "property");
        if (!thisRef.isInTransaction()) {
            return readValue(property, thisRef.getPreferences());
        }
        // 事务中只在缓存早于事务开始时重新读取
        if (this.lastUpdateTime < thisRef.getTransactionStartTime()) {
            // lastUpdateTime starts at 0, so the first read in a transaction with a later start
            // time reloads; later reads in that transaction reuse the cache.
            this.cachedValue = readValue(property, thisRef.getPreferences());
            this.lastUpdateTime = SystemClock.uptimeMillis();
        }
        return (T) this.cachedValue;
    }

    @Override
    public void setValue(PreferenceModel thisRef, KProperty<?> property, T value) {
        IntrinsicsKt.checkNotNullParameter(thisRef, "thisRef");
        IntrinsicsKt.checkNotNullParameter(property, "property");
        if (!thisRef.isInTransaction()) {
            writeValueTo(property, value, thisRef.getPreferences());
            return;
        }
        // Stamping the cache now makes later reads in this transaction return the written value
        // instead of rereading preferences that do not yet hold the editor's change.
        this.cachedValue = value;
        this.lastUpdateTime = SystemClock.uptimeMillis();
        SharedPreferences.Editor e = thisRef.getEditor();
        if (e == null) {
            IntrinsicsKt.throwKotlinNpe();
            throw null;
        }
        writeValue(property, value, e);
    }
}
