/*
 * Produces the current date and time as strings in fixed patterns, splits a duration into time
 * units, and builds three-month ranges as yyyyMMdd strings. Each formatter is created inside its
 * own method, so no SimpleDateFormat instance is shared between threads. All of them use the
 * default time zone and locale. The yyyyMMdd and yyyyMMddHHmmss forms sort in time order both as
 * strings and as numbers.
 */
package com.jallano.npcstore.carneiro.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataHora {

    public static String getHora() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        return simpleDateFormat.format(new Date());
    }

    public static String getData() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return simpleDateFormat.format(new Date());
    }

    public static String getDataLista() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(new Date());
    }

    public static String getTimeStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(new Date());
    }

    /**
     * Returns year then month as yyyyMM. For the fifth month, that is the four-digit year followed
     * by 05.
     */
    public static String getMes() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        String mes = simpleDateFormat.format(new Date());

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
        return simpleDateFormat2.format(new Date()) + mes;

    }

    /**
     * Splits the gap between the two dates into days, hours, minutes, seconds, milliseconds,
     * microseconds and nanoseconds, each taken from what the larger units left. Example: 90061001
     * ms gives 1 day, leaving 3661001. That gives 1 hour, leaving 61001, then 1 minute, 1 second,
     * 1 millisecond, and 0 micro and nanoseconds.
     */
    public static Map<TimeUnit, Long> calcularTempo(Date dataInit, Date dataFinal) {

        long duration = dataFinal.getTime() - dataInit.getTime();
        List<TimeUnit> timeUnits = new ArrayList<>(EnumSet.allOf(TimeUnit.class));
        // TimeUnit declares its constants from NANOSECONDS up to DAYS, so reversing makes the loop
        // start with the largest unit. The LinkedHashMap keeps that order for callers.
        Collections.reverse(timeUnits);
        Map<TimeUnit, Long> timeMap = new LinkedHashMap<TimeUnit, Long>();

        for (TimeUnit timeUnit : timeUnits) {
            long diff = timeUnit.convert(duration, TimeUnit.MILLISECONDS);
            long diffInMilli = timeUnit.toMillis(diff);
            duration = duration - diffInMilli;
            timeMap.put(timeUnit, diff);
        }

        return timeMap;
    }

    /**
     * Returns the first day of the current month and the two months before it, oldest first, as
     * yyyyMMdd strings. In month 5, cont runs 3, 4, 5, giving the year plus 0301, 0401 and 0501.
     * In January, cont runs -1, 0, 1, and the first two wrap to November and December of the
     * previous year.
     */
    public static ArrayList<String> datasAnoInicial() {
        ArrayList<String> listData = new ArrayList<>();

        String mes = new SimpleDateFormat("MM").format(new Date());
        String ano = new SimpleDateFormat("yyyy").format(new Date());
        int num = Integer.parseInt(mes);
        int numAno = Integer.parseInt(ano);

        int cont = num - 2;
        int limit = 0;
        while (limit < 3) {
            if (cont < 10 && cont >= 1) {
                listData.add(ano + "0" + cont + "01");
            } else if (cont >= 10) {
                listData.add(ano + cont + "01");
            } else {
                // months from the previous year
                if (cont <= 0) {
                    if (cont == -1) {
                        // numAno - 1 is computed as an int before the string concatenation,
                        // because + groups left to right. The result is the previous year's digits
                        // followed by 1101.
                        listData.add(numAno - 1 + "1101");
                    } else if (cont == 0) {
                        listData.add(numAno - 1 + "1201");
                    }
                }
            }
            cont++;
            limit++;
        }

        return listData;

    }

    /**
     * Covers the same three months as datasAnoInicial, but every entry ends in day 31 whatever the
     * month's length.
     */
    public static ArrayList<String> datasAnoFinal() {
        ArrayList<String> listData = new ArrayList<>();

        String mes = new SimpleDateFormat("MM").format(new Date());
        String ano = new SimpleDateFormat("yyyy").format(new Date());
        int num = Integer.parseInt(mes);
        int numAno = Integer.parseInt(ano);

        int cont = num - 2;
        int limit = 0;
        while (limit < 3) {
            if (cont < 10 && cont >= 1) {
                listData.add(ano + "0" + cont + "31");
            } else if (cont >= 10) {
                listData.add(ano + cont + "31");
            } else {

                // months from the previous year
                if (cont <= 0) {
                    if (cont == -1) {
                        listData.add(numAno - 1 + "1131");
                    } else if (cont == 0) {
                        listData.add(numAno - 1 + "1231");
                    }
                }


            }
            cont++;
            limit++;
        }

        return listData;
    }

    public static String getDia() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        return simpleDateFormat.format(new Date());
    }

    /**
     * Reverses getTimeStamp. A string that does not parse prints its stack trace and yields null,
     * so callers must check the result.
     */
    public static Date formatarTimeStamp(String timeStamp) {
        DateFormat formato = new SimpleDateFormat("yyyyMMddHHmmss");
        Date data = null;
        try {
            data = formato.parse(timeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

}
