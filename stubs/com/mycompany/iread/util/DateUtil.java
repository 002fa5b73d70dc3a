// Stand-in for the outside user module's DateUtil: only the members this module calls.
package com.mycompany.iread.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String dateToString(Date date) {
        return new SimpleDateFormat(FORMAT).format(date);
    }

    public static Date stringToDate(String text) {
        try {
            return new SimpleDateFormat(FORMAT).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    public static Date getAddYearBy(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    public static String getAddDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return dateToString(calendar.getTime());
    }
}
