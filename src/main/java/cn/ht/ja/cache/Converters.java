package cn.ht.ja.cache;

import cn.ht.ja.util.Util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Turns a record into its stored form and back: a copy whose text fields are encoded
 * ({@link Util#encodeValue}) or resolved ({@link Util#resolveValue}); other fields are copied.
 */
public class Converters {

	private static final Converters INSTANCE = new Converters();

	/** Every kind of record, whatever its key, is stored in the same encoding. */
	public static Converters forKey(String key) {
		return INSTANCE;
	}

	public <T> T encode(T record) {
		return copy(record, true);
	}

	public <T> T decode(T record) {
		return copy(record, false);
	}

	@SuppressWarnings("unchecked")
	private static <T> T copy(T record, boolean encode) {
		if (record == null) {
			return null;
		}
		try {
			T result = (T) record.getClass().getDeclaredConstructor().newInstance();
			for (Field field : record.getClass().getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				field.setAccessible(true);
				Object value = field.get(record);
				if (value instanceof String) {
					value = encode ? Util.encodeValue((String) value) : Util.resolveValue((String) value);
				}
				field.set(result, value);
			}
			return result;
		} catch (ReflectiveOperationException e) {
			throw new DbException();
		}
	}
}
