package listeners;

import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.Calendar;
import java.util.Date;

/**
 * Writes the day headers of the course chat's message list (one shared instance; it needs nothing
 * from the screen): "Today" and "Yesterday" for those days, the list's own date text for others.
 */
public final class ChatImageLoader implements DateFormatter.Formatter {
    public static final ChatImageLoader INSTANCE = new ChatImageLoader();

    private ChatImageLoader() {
    }

    @Override
    public String format(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "Today";
        }
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return "Yesterday";
        }
        return null;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
