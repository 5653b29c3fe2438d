/*
 * Routes several unrelated callbacks through one adapter whose single owner object is set by
 * whichever constructor is used. Each callback method casts owner to the one type it expects, so
 * only the method matching the constructor may be called; any other method throws
 * ClassCastException. A picked image Uri goes to FeedbackActivity, a finished crop closes
 * ImageCropActivity with a result, and a Task outcome is copied into a TaskCompletionSource.
 * Dynamic-link failures are logged for I18nMainActivity.
 */
package app.analytics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import callback.Callback;

import com.elvishew.xlog.XLog;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.SimpleFuture;

import com.welnenor.global.I18nMainActivity;
import com.welnenor.ui.common.ImageCropActivity;
import com.welnenor.ui.settings.FeedbackActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.net.InetAddress;
import java.util.Objects;

public final class CallbackAdapter implements OnFailureListener, CropImageView.OnCropImageCompleteListener, Callback, Continuation {
  /**
   * Set once by a constructor and never reassigned; its runtime type decides which callback
   * methods can run.
   */
  public final Object owner;
  
  @Override
  public void onResult(Object o) {
    final Uri uri = (Uri)o;
    ((FeedbackActivity)this.owner).onImagePicked(uri);
  }
  public Future b(Object o) {
    InetAddress[] addresses = (InetAddress[])o;
    // Only the first resolved address is used; an empty array throws
    // ArrayIndexOutOfBoundsException here.
    InetAddress address = addresses[0];
    return new SimpleFuture<>(address);
  }
  
  public CallbackAdapter(TaskCompletionSource resultSink) {
    owner = resultSink;
  }
  public CallbackAdapter(com.google.firebase.remoteconfig.internal.c_2.a_2 fetchResult) {
    owner = fetchResult;
  }
  public CallbackAdapter(I18nMainActivity activity) {
    owner = activity;
  }

	public CallbackAdapter(ImageCropActivity activity) {
		owner = activity;
	}
	public CallbackAdapter(FeedbackActivity activity) {
		owner = activity;
	}
	
	/**
	 * The crop is done: the cropped image's Uri goes back to the caller, or a cancel when it failed.
	 */
	@Override
	public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
		ImageCropActivity activity = (ImageCropActivity) this.owner;
		if (result.isSuccessful()) {
			activity.setResult(Activity.RESULT_OK, new Intent().setData(result.getUri()));
		} else {
			activity.setResult(Activity.RESULT_CANCELED);
		}
		// setResult must run before finish so the result is delivered when the activity closes.
		activity.finish();
	}

	public Task b_5(final Object o) {
    final com.google.firebase.remoteconfig.internal.c_2.a_2 fetchResult = (com.google.firebase.remoteconfig.internal.c_2.a_2)owner;
    // The argument is ignored; the fetch result already held as owner is wrapped in a task that
    // has already completed.
    return Tasks.forResult(fetchResult);
  }
	  @Override
	  public Object then(Task task) {
    final TaskCompletionSource resultSink = (TaskCompletionSource)owner;
    if (task.isSuccessful()) {
      resultSink.setResult(task.getResult());
      // The continuation's own value is null, so callers read the outcome from resultSink rather
      // than from the returned task.
      return null;
    }
    // A failed task with no exception throws NullPointerException here instead of passing null to
    // setException.
    resultSink.setException(Objects.requireNonNull(task.getException()));
    return null;
  }
	  @Override
	  public void onFailure(Exception it) {
	        // Failures are only logged, at the warning level, under the activity's tag.
	        XLog.tag(((I18nMainActivity)this.owner).tag).w("getDynamicLink:onFailure", it);
	     }
  
}
