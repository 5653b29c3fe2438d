/*
 * Holds seven final Object slots and a mutable stripePaint, filled by four constructors: typed
 * collaborators, views of a calendar screen, or resource ids from the Material calendar style. Two
 * helpers sit beside them: sendNoAdsFallback reports a bundle through uc_2.o, and
 * createAdComponent builds a ya.
 */
package app.ads.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.welnenor.global.R;

import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.uc_2;
import com.google.android.gms.internal.ads.wg_2;
import com.google.android.gms.internal.ads.ya;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import j6.q0_2;
import j6.r0_2;
import j6.z_2;

import java.util.Objects;

import w7.ai;
import w7.hs0;
import w7.io_2;
import w7.ir0;
import w7.k40;
import w7.o20;
import w7.qm;
import w7.t10;
import w7.x20;
import w7.yv;
import w7.z20;
import w7.zh;

    public final class CalendarStyles {
        public final Object yearStyle;
        public final Object dayStyle;
        public final Object selectedDayStyle;
        public final Object todayStyle;
        public final Object invalidStyle;
        public final Object rangeStyle;
        public final Object navigationStyle;
        public Object stripePaint;

        public CalendarStyles(r0_2 year, q0_2 selectedDay, z_2 today, zh invalid, io_2 range, qm navigation, ai day) {
            this.yearStyle = year;
            this.selectedDayStyle = selectedDay;
            this.todayStyle = today;
            this.invalidStyle = invalid;
            this.rangeStyle = range;
            this.navigationStyle = navigation;
            this.dayStyle = day;
        }

        /**
         * Sends a bundle with action no_ads_fallback and flow dialogId, using the service and app
         * id of the shared j6.c_2.f; requireNonNull throws NullPointerException before the call
         * when that service is null.
         */
        public static void sendNoAdsFallback(Context context, String dialogId) {
            Bundle bundle = new Bundle();
            bundle.putString("action", "no_ads_fallback");
            bundle.putString("flow", dialogId);
            j6.c_2 instance = j6.c_2.f;
            uc_2 service = instance.a;
            String appId = instance.d.q;
            Objects.requireNonNull(service);
            uc_2.o(context, appId, "gmob-apps", bundle, new yv(service));
        }

        /**
         * Builds a client c_2 for the context and adUnitId and casts what d returns to ya; any
         * other type throws ClassCastException.
         */
        public  ya createAdComponent(Context context, o9_2 adUnitId) {
            return (ya) new com.google.android.gms.ads.internal.client.c_2(context, adUnitId).d(context, false);
        }

        /**
         * The eighth argument goes into stripePaint, so here stripePaint holds a z20.
         */
        public CalendarStyles(hs0 year, wg_2 selectedDay, o20 today,
                              x20 invalid, ir0 range, t10 navigation,
                              k40 day, z20 lastMonth) {
            this.yearStyle = year;
            this.selectedDayStyle = selectedDay;
            this.todayStyle = today;
            this.invalidStyle = invalid;
            this.rangeStyle = range;
            this.navigationStyle = navigation;
            this.dayStyle = day;
            this.stripePaint = lastMonth;
        }

        /**
         * The field names do not follow the views: the card goes into todayStyle, the title into
         * invalidStyle and the progress bar into navigationStyle.
         */
        public CalendarStyles(FrameLayout calendarPrev, CardView calendarRecycler, TextView calendarTitle,
                           ImageView calendarClose, ProgressBar calendarNext, FrameLayout adContainer,
                           LinearLayout itemsContainer, LinearLayout calendarAddButton) {
            this.yearStyle = calendarPrev;
            this.todayStyle = calendarRecycler;
            this.invalidStyle = calendarTitle;
            this.rangeStyle = calendarClose;
            this.navigationStyle = calendarNext;
            this.selectedDayStyle = adContainer;
            this.dayStyle = itemsContainer;
            this.stripePaint = calendarAddButton;
        }

        public CalendarStyles(Context context) {
            // resolveOrThrow throws when the theme does not define materialCalendarStyle, so this
            // needs a context whose theme sets it.
            TypedArray attributes = context.obtainStyledAttributes(
                    MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()),
                    R.styleable.MaterialCalendar);
            // Each index selects one attribute of the calendar style; getResourceId yields 0 for
            // any index the style leaves unset. Material's CalendarItemStyle.create is not public,
            // so each slot keeps the item style's resource id.
            this.yearStyle = Integer.valueOf(attributes.getResourceId(3, 0));
            this.dayStyle = Integer.valueOf(attributes.getResourceId(1, 0));
            this.selectedDayStyle = Integer.valueOf(attributes.getResourceId(2, 0));
            this.todayStyle = Integer.valueOf(attributes.getResourceId(4, 0));
            ColorStateList stripeColors = MaterialResources.getColorStateList(context, attributes, 6);
            this.invalidStyle = Integer.valueOf(attributes.getResourceId(8, 0));
            this.rangeStyle = Integer.valueOf(attributes.getResourceId(7, 0));
            this.navigationStyle = Integer.valueOf(attributes.getResourceId(9, 0));
            // The paint takes the default color of the state list read at index 6.
            Paint paint = new Paint();
            this.stripePaint = paint;
            paint.setColor(stripeColors.getDefaultColor());
            // Recycled after the last read, so every attribute must be read above this line.
            attributes.recycle();
        }
   }
