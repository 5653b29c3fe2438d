package app.analytics;

import android.net.Uri;

import com.welnenor.global.I18nMainActivity;
import com.welnenor.ui.common.ImageCropActivity;
import com.welnenor.ui.settings.FeedbackActivity;
import com.google.android.gms.tasks.d_2;
import com.theartofdev.edmodo.cropper.CropImageView;

import gc.g_2;
import gc.h_2;

import app.welnenor.task.j_2;

import java.net.InetAddress;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import oa.p0_2;

import r8.e_2;

import v4.ExceptionLogger;
import v4.LogFactory;

/**
 * owner holds whatever object the constructor received. Each method casts it to one type, so only
 * the methods that match that constructor may be called.
 */
public final class CallbackAdapter implements r8.c_2, CropImageView.d_2, af.c_2, com.google.android.gms.tasks.a_2, com.google.android.gms.tasks.b_2, h_2 {
  public final Object owner;
  
  public void a(Object o) {
    final Uri uri = (Uri)o;
    ((FeedbackActivity)this.owner).onImagePicked(uri);
  }
  public gc.c_2 b(Object o) {
    InetAddress[] addresses = (InetAddress[])o;
    ExecutorService executor = com.koushikdutta.async.b_2.f;
    // Only the first address is used. An empty array throws ArrayIndexOutOfBoundsException.
    InetAddress address = addresses[0];
    return new g_2<>(address);
  }
  
  public CallbackAdapter(e_2 resultSink) {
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

	public CallbackAdapter(j_2 resolver) {
		owner = resolver;
	}
	
	public com.google.android.gms.tasks.c_2 b_5(final Object o) {
    final com.google.firebase.remoteconfig.internal.c_2.a_2 fetchResult = (com.google.firebase.remoteconfig.internal.c_2.a_2)owner;
    int[] values = com.google.firebase.remoteconfig.internal.c_2.j_3;
    return d_2.e(fetchResult);
  }
	  public Object e(com.google.android.gms.tasks.c_2 task) {
    final e_2 e = (e_2)owner;
    final ExecutorService executorService = p0_2.a;
    // A successful task forwards its result. Otherwise the task's exception is forwarded, and a
    // null exception throws NullPointerException here.
    if (task.s()) {
      e.b(task.o());
      return null;
    }
    e.a(Objects.requireNonNull(task.n()));
    return null;
  }
	  public void h(Exception it) {
		    ExceptionLogger.LogBuilder logBuilder=LogFactory.forTag(((I18nMainActivity)this.owner).tag);
	    	ExceptionLogger logger= new ExceptionLogger(logBuilder);
	        // Failures are only logged, at level 5, under the activity's tag.
	        logger.log(5, "getDynamicLink:onFailure", it); 
	     }
  
}
