package app.format;

import android.content.Intent;

import dump.DumpUtils;

public class IntentStringifier implements Stringifier {
    @Override // app.format.Stringifier
    public String format(Object obj) {
        Intent intent = (Intent) obj;
        // 128 is only the starting capacity; longer intents grow the builder.
        StringBuilder sb = new StringBuilder(128);
        sb.append("Intent { ");
        DumpUtils.appendIntent(intent, sb);
        sb.append(" }");
        return sb.toString();
    }
}
