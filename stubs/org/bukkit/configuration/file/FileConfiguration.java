// Stand-in for Bukkit's FileConfiguration: values under dotted paths in nested maps.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
	final Map<String, Object> root = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				section.put(keys[i], child = new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) child;
		}
		// This stub stores a null value as a null entry, whereas Bukkit's set removes the key.
		section.put(keys[keys.length - 1], value);
	}
	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}
	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	public abstract void save(File file) throws IOException;
}
