// Working replacement for Forge's Configuration (Forge cannot be had here): properties keyed by
// category and key, read from and written to the config file as "category {" blocks of key=value.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		// Forge's constructor loads the file itself; in this stub nothing is read until load() is
		// called.
		this.file = file;
	}

	public void load()
	{
		if (!file.exists())
			return;
		try
		{
			String category = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				if (line.endsWith("{"))
					category = line.substring(0, line.length() - 1).trim();
				else if (line.equals("}"))
					category = null;
				else if (category != null && line.indexOf('=') > 0)
					get(category, line.substring(0, line.indexOf('=')), "").value = line.substring(line.indexOf('=') + 1);
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void save()
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8"))
		{
			for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
			{
				// Forge also writes a header and a type prefix such as "I:" before each key; this
				// stub writes bare key=value lines.
				out.println(category.getKey() + " {");
				for (Map.Entry<String, Property> property : category.getValue().entrySet())
					out.println("    " + property.getKey() + "=" + property.getValue().value);
				out.println("}");
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue));
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue));
	}

	private Property get(String category, String key, String defaultValue)
	{
		Map<String, Property> properties = categories.get(category);
		if (properties == null)
			categories.put(category, properties = new TreeMap<String, Property>());
		Property property = properties.get(key);
		if (property == null)
			properties.put(key, property = new Property(defaultValue));
		return property;
	}

	public static class Property
	{
		private String value;

		private Property(String value)
		{
			this.value = value;
		}

		public boolean getBoolean(boolean defaultValue)
		{
			return value.equals("true") || (defaultValue && !value.equals("false"));
		}

		public int getInt()
		{
			try
			{
				return Integer.parseInt(value);
			}
			catch (NumberFormatException e)
			{
				return -1;
			}
		}

		public void set(boolean newValue)
		{
			value = String.valueOf(newValue);
		}

		public void set(int newValue)
		{
			value = String.valueOf(newValue);
		}
	}
}
