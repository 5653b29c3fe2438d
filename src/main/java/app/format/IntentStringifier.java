package app.format;

import android.content.Intent;

import com.elvishew.xlog.internal.util.ObjectToStringUtil;

public class IntentStringifier implements Stringifier {
    @Override // app.format.Stringifier
    public String format(Object obj) {
        Intent intent = (Intent) obj;
        // 128 is only the starting capacity; longer intents grow the builder.
        StringBuilder sb = new StringBuilder(128);
        sb.append("Intent { ");
        // The library's form is "Intent { " + fields + " }"; only the fields are taken here.
        String full = ObjectToStringUtil.intentToString(intent);
        sb.append(full, 9, full.length() - 2);
        sb.append(" }");
        return sb.toString();
    }
}
