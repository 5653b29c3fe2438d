/*
 * Adapts Firebase and app callbacks to one object whose owner type is fixed by the constructor
 * used. Each callback casts owner to its own expected type, so only the matching one may run.
 * onSuccess logs the link URI from a dynamic-link result, and onResult passes a picked image to
 * FeedbackActivity. then handles a crash-report send task: on success it logs the report, deletes
 * the report file and returns true; on failure it logs a warning and returns false.
 */
package app.analytics;

import android.net.Uri;
import android.util.Log;

import callback.Callback;

import com.elvishew.xlog.XLog;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.welnenor.global.I18nMainActivity;
import com.welnenor.ui.settings.FeedbackActivity;

import java.io.File;

import oa.b0_2;
import oa.n0_2;

public final class ReportCallbackAdapter implements OnSuccessListener, Callback, Continuation {
  public final Object owner;
  
  @Override
  public void onSuccess(Object result) {
    I18nMainActivity activity = (I18nMainActivity)this.owner;
    za.b_2 linkData = (za.b_2)result;
    // Stays null when the result, its data or its link is null, so the log line shows "null"
    // instead of throwing.
    Uri uri = null;
    if (linkData != null) {
      ab.a_2 data = linkData.a;
      if (data != null) {
        String link = data.r;
        if (link != null)
          uri = Uri.parse(link);
      }
    }
    // Logged at debug level under the activity's tag.
    XLog.tag(activity.tag).d("getDynamicLink: " + uri);
  }
  
  public ReportCallbackAdapter(I18nMainActivity activity) {
		owner = activity;
	}
	
	public ReportCallbackAdapter(FeedbackActivity activity) {
		owner = activity;
	}
	public ReportCallbackAdapter(n0_2 coordinator) {
		owner = coordinator;
	}
	
	@Override
	public void onResult(Object o) {
	    final Uri uri = (Uri)o;
	    ((FeedbackActivity)owner).onImagePicked(uri);
	  }
	@Override
	public Object then(Task task) {
			if (task.isSuccessful()) {
	            final b0_2 reportWithSession = (b0_2)task.getResult();
	            final la.d_2 logger = la.d_2.a;
	            final StringBuilder enqueuedMessage = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
	            enqueuedMessage.append(reportWithSession.c());
	            logger.b(enqueuedMessage.toString());
	            File file = reportWithSession.b();
	            // The report file is deleted only after the enqueue succeeded; when the task
	            // failed, the file is left in place.
	            boolean delete = file.delete();
	            final StringBuilder failedMessage = new StringBuilder("Crashlytics could not delete report file: ");
	                // A delete failure is logged at error level but does not change the true
	                // result.
	                if (delete) {
	                final StringBuilder deletedMessage = new StringBuilder("Deleted report file: ");
	                deletedMessage.append(file.getPath());
	                final String string = deletedMessage.toString();
	                logger.b(string);
	            }
	            else {
	                failedMessage.append(file.getPath());
	                final String string2 = failedMessage.toString();
	                logger.e(string2);
	            }
	            // The Boolean result (true here, false below) becomes the value of the task that
	            // this continuation produces.
	            return true;
	        }
	        
	       
	            // The task's exception, possibly null, is attached to the Android warning log.
	            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
	       return false;
	       
	}
}
