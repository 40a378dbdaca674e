/*
 * Converts a Calendar to and from a Gson JSON object of six integer fields: year, month,
 * dayOfMonth, hourOfDay, minute and second. JSON null maps to a null Calendar both ways.
 * Milliseconds and time zone are not written. A value read back is built in the default zone with
 * zero milliseconds.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapter extends TypeAdapter<Calendar> {
	@Override public Calendar read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull();
			return null;
		}
		reader.beginObject();
		int year = 0;
		int month = 0;
		int dayOfMonth = 0;
		int hourOfDay = 0;
		int minute = 0;
		int second = 0;

		// Each value is read as an int before its name is checked, so unknown fields must also
		// hold integers. Missing fields stay 0.
		while (reader.peek() != JsonToken.END_OBJECT) {
			String name = reader.nextName();
			int value = reader.nextInt();
			if ("year".equals(name)) {
				year = value;
			} else if ("month".equals(name)) {
				month = value;
			} else if ("dayOfMonth".equals(name)) {
				dayOfMonth = value;
			} else if ("hourOfDay".equals(name)) {
				hourOfDay = value;
			} else if ("minute".equals(name)) {
				minute = value;
			} else if ("second".equals(name)) {
				second = value;
			}
		}
		reader.endObject();
		// month is Calendar's zero-based value, matching what write emits. January is written as 0
		// and read back as 0.
		return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
	}

	@Override public void write(JsonWriter writer, Calendar value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("year");
		writer.value(value.get(Calendar.YEAR));
		writer.name("month");
		// Writes the raw Calendar.MONTH value, which is zero-based, so read can pass it straight
		// back.
		writer.value(value.get(Calendar.MONTH));
		writer.name("dayOfMonth");
		writer.value(value.get(Calendar.DAY_OF_MONTH));
		writer.name("hourOfDay");
		writer.value(value.get(Calendar.HOUR_OF_DAY));
		writer.name("minute");
		writer.value(value.get(Calendar.MINUTE));
		writer.name("second");
		writer.value(value.get(Calendar.SECOND));
		writer.endObject();
	}
}
