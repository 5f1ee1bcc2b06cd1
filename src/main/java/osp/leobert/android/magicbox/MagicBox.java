/*
 * Saves and restores an object's state fields by reflection. keptFields gathers the fields marked
 * KeepState, writerFor picks the BoxWriter that puts each field into the bundle, and restore reads
 * each value back by its bundle key and sets it on the field. A field that fails to save or
 * restore is reported to the logger and skipped, and the remaining fields still go. Both
 * directions gather the fields afresh, so the keys line up only when restore sees the same class
 * that save did.
 */
package osp.leobert.android.magicbox;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.magicbox.annotations.KeepState;
import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.magicbox.io.BoxWriter;
import osp.leobert.android.magicbox.io.writers.BooleanArrayWriter;
import osp.leobert.android.magicbox.io.writers.BooleanWriter;
import osp.leobert.android.magicbox.io.writers.BundleWriter;
import osp.leobert.android.magicbox.io.writers.ByteArrayWriter;
import osp.leobert.android.magicbox.io.writers.ByteWriter;
import osp.leobert.android.magicbox.io.writers.CharArrayWriter;
import osp.leobert.android.magicbox.io.writers.CharSequenceArrayListWriter;
import osp.leobert.android.magicbox.io.writers.CharSequenceArrayWriter;
import osp.leobert.android.magicbox.io.writers.CharSequenceWriter;
import osp.leobert.android.magicbox.io.writers.CharWriter;
import osp.leobert.android.magicbox.io.writers.DefaultWriter;
import osp.leobert.android.magicbox.io.writers.DoubleArrayWriter;
import osp.leobert.android.magicbox.io.writers.DoubleWriter;
import osp.leobert.android.magicbox.io.writers.FloatArrayWriter;
import osp.leobert.android.magicbox.io.writers.FloatWriter;
import osp.leobert.android.magicbox.io.writers.IntArrayWriter;
import osp.leobert.android.magicbox.io.writers.IntWriter;
import osp.leobert.android.magicbox.io.writers.IntegerArrayListWriter;
import osp.leobert.android.magicbox.io.writers.LongArrayWriter;
import osp.leobert.android.magicbox.io.writers.LongWriter;
import osp.leobert.android.magicbox.io.writers.ParcelableArrayListWriter;
import osp.leobert.android.magicbox.io.writers.ParcelableArrayWriter;
import osp.leobert.android.magicbox.io.writers.ParcelableWriter;
import osp.leobert.android.magicbox.io.writers.SerializableWriter;
import osp.leobert.android.magicbox.io.writers.ShortArrayWriter;
import osp.leobert.android.magicbox.io.writers.ShortWriter;
import osp.leobert.android.magicbox.io.writers.SizeFWriter;
import osp.leobert.android.magicbox.io.writers.SizeWriter;
import osp.leobert.android.magicbox.io.writers.SparseParcelableArrayWriter;
import osp.leobert.android.magicbox.model.StateField;
import osp.leobert.android.magicbox.model.VisitCard;

/**
 * Saves the {@link KeepState} fields of an object into an instance state bundle and restores
 * them. The fields of the superclasses are included when the class is marked
 * {@link KeepSuperState}. Each field is written by the writer for its type.
 */
public final class MagicBox {

    /** Where the box reports what it could not do. */
    public interface Logger {
        /**
         * Gets a one-line message naming the bundle key and the exception.
         */
        void monitor(String msg);
    }

    /**
     * Created when the class loads, and the private constructor stops other code from making
     * another one.
     */
    private static final MagicBox instance = new MagicBox();
    /**
     * Logs at warning level under the tag MagicBox; getLogger returns this same logger.
     */
    private static final Logger logger = msg -> Log.w("MagicBox", msg);

    private MagicBox() {
    }

    @NonNull
    public static MagicBox getInstance() {
        return instance;
    }

    @NonNull
    public static Logger getLogger() {
        return logger;
    }

    public void saveInstanceState(@NonNull VisitCard card, @Nullable Bundle outState) {
        // With no bundle there is nowhere to save, so the call does nothing.
        if (outState == null) return;
        Object target = card.getTarget();
        // The catch keeps one field whose writer throws from stopping the others.
        for (StateField field : keptFields(target.getClass())) {
            try {
                writerFor(field.getField()).write(outState, target, field);
            } catch (Exception e) {
                logger.monitor("save " + field.getBundleKey() + " failed: " + e);
            }
        }
    }

    public void restoreInstanceState(@NonNull VisitCard card, @Nullable Bundle savedState) {
        if (savedState == null) return;
        Object target = card.getTarget();
        for (StateField field : keptFields(target.getClass())) {
            // A field with no entry in the bundle keeps its current value.
            if (!savedState.containsKey(field.getBundleKey())) continue;
            Field f = field.getField();
            Object value = savedState.get(field.getBundleKey());
            // A null cannot be stored in a primitive field, where Field.set would throw, so the
            // field keeps its value.
            if (value == null && f.getType().isPrimitive()) continue;
            try {
                // setAccessible lets private fields be written. The stored value is set as it is,
                // so a value of another type makes set throw, and that is logged.
                f.setAccessible(true);
                f.set(target, value);
            } catch (Exception e) {
                logger.monitor("restore " + field.getBundleKey() + " failed: " + e);
            }
        }
    }

    /**
     * Collects the fields from the class upward. Static and final fields are left out, since they
     * are not per-object state or cannot be set again.
     */
    private static List<StateField> keptFields(Class<?> clz) {
        List<StateField> fields = new ArrayList<>();
        Class<?> c = clz;
        // Read once from the target's class, this flag holds for the whole walk.
        boolean withSuper = clz.isAnnotationPresent(KeepSuperState.class);
        // The walk stops before Object.
        while (c != null && c != Object.class) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(KeepState.class) && !Modifier.isStatic(f.getModifiers())
                        && !Modifier.isFinal(f.getModifiers())) {
                    fields.add(new StateField(f));
                }
            }
            // Without the flag the loop ends after the target's own class.
            if (!withSuper) break;
            c = c.getSuperclass();
        }
        return fields;
    }

    /**
     * Order matters: exact primitive and primitive array types first, then arrays of CharSequence
     * or Parcelable, then the broader isAssignableFrom checks. A Bundle field, for example, gets
     * BundleWriter before the Parcelable check, though Bundle is Parcelable.
     */
    private static BoxWriter writerFor(Field field) {
        Class<?> type = field.getType();
        if (type == int.class) return IntWriter.getInstance();
        if (type == long.class) return LongWriter.getInstance();
        if (type == boolean.class) return BooleanWriter.getInstance();
        if (type == float.class) return FloatWriter.getInstance();
        if (type == double.class) return DoubleWriter.getInstance();
        if (type == short.class) return ShortWriter.getInstance();
        if (type == byte.class) return ByteWriter.getInstance();
        if (type == char.class) return CharWriter.getInstance();
        if (type == int[].class) return IntArrayWriter.getInstance();
        if (type == long[].class) return LongArrayWriter.getInstance();
        if (type == boolean[].class) return BooleanArrayWriter.getInstance();
        if (type == float[].class) return FloatArrayWriter.getInstance();
        if (type == double[].class) return DoubleArrayWriter.getInstance();
        if (type == short[].class) return ShortArrayWriter.getInstance();
        if (type == byte[].class) return ByteArrayWriter.getInstance();
        if (type == char[].class) return CharArrayWriter.getInstance();
        if (type.isArray() && CharSequence.class.isAssignableFrom(type.getComponentType())) {
            return CharSequenceArrayWriter.getInstance();
        }
        if (type.isArray() && Parcelable.class.isAssignableFrom(type.getComponentType())) {
            return ParcelableArrayWriter.getInstance();
        }
        if (Bundle.class.isAssignableFrom(type)) return BundleWriter.getInstance();
        // This comes before the Serializable check, so a String field uses the CharSequence writer
        // even though String is also Serializable.
        if (CharSequence.class.isAssignableFrom(type)) return CharSequenceWriter.getInstance();
        if (type == Size.class) return SizeWriter.getInstance();
        if (type == SizeF.class) return SizeFWriter.getInstance();
        // Any SparseArray goes to the sparse Parcelable array writer, whatever its element type.
        if (SparseArray.class.isAssignableFrom(type)) return SparseParcelableArrayWriter.getInstance();
        // Only a field declared exactly as ArrayList is checked here, so a List field goes on to
        // the later checks. An ArrayList of another element type, or a raw one, also goes on, and
        // since ArrayList is Serializable it gets SerializableWriter.
        if (type == ArrayList.class) {
            Class<?> element = elementType(field);
            if (element == Integer.class) return IntegerArrayListWriter.getInstance();
            if (element != null && CharSequence.class.isAssignableFrom(element)) {
                return CharSequenceArrayListWriter.getInstance();
            }
            if (element != null && Parcelable.class.isAssignableFrom(element)) {
                return ParcelableArrayListWriter.getInstance();
            }
        }
        // Parcelable is checked before Serializable, so a type that is both is written as a
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(type)) return ParcelableWriter.getInstance();
        if (Serializable.class.isAssignableFrom(type)) return SerializableWriter.getInstance();
        // A field that matches no check gets DefaultWriter.
        return DefaultWriter.getInstance();
    }

    /**
     * Gives the first type argument only when it is a plain class: ArrayList<String> gives String,
     * while a wildcard such as ArrayList<? extends Parcelable> gives null.
     */
    @Nullable
    private static Class<?> elementType(Field field) {
        Type generic = field.getGenericType();
        if (generic instanceof ParameterizedType) {
            // Index 0 exists because ArrayList has a single type parameter.
            Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<?>) arg;
        }
        return null;
    }
}
