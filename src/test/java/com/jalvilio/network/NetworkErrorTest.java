package com.jalvilio.network;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.MutableLiveData;

import com.branoto.net.HttpRequest;
import com.jalvilio.network.call.BaseCallback;
import com.jalvilio.wkApp.data.bean.AdDescribe;
import com.jalvilio.wkApp.network.service.PassportService;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

/** The error paths that every request rests on: failures reach the caller instead of passing silently. */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorTest extends WithBackend {

    @Test
    public void anErrorStatusReachesTheErrorLiveOfBaseCallback() {
        MutableLiveData<Throwable> errorLive = new MutableLiveData<>();
        NetworkApi.getInstance().setBaseUrl("http://www.unknown-host.test/").getService(PassportService.class)
                .getAdDescribe().enqueue(new BaseCallback<List<AdDescribe>>(errorLive) {
                    @Override
                    public void onSuccess(List<AdDescribe> resultData) {
                        fail("no answer was expected from a host the stand-in does not serve");
                    }
                });
        Session.waitUntil("error posted", () -> errorLive.getValue() != null);
        assertTrue(errorLive.getValue().getMessage(), errorLive.getValue().getMessage().contains("502"));
    }

    @Test
    public void httpRequestThrowsIOExceptionOnAnErrorStatus() {
        try {
            HttpRequest.sendGet("http://www.unknown-host.test/Task.ashx?action=getCount");
            fail("an error status must not come back as a body");
        } catch (IOException expected) {
            assertNotNull(expected.getMessage());
        }
    }
}
