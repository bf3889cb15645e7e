package com.jalvilio.wkApp.ui.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvilio.wkApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The generic text input, with the extras its callers send. */
@RunWith(RobolectricTestRunner.class)
public class InputJobsTest {

    /** As the finish form's order-number row opens it: characters outside the allowed set are dropped, then the text is cut at the maximum. */
    @Test
    public void typedTextIsFilteredCutAndReturned() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InputActivity.class)
                .putExtra("inputBefore", "").putExtra("inputContent", "单号1").putExtra("inputMax", 8)
                .putExtra("inputRegex", "[^\u4E00-\u9FA5A-Za-z0-9-_]");
        InputActivity input = Robolectric.buildActivity(InputActivity.class, open).setup().get();
        EditText field = input.findViewById(R.id.input_content_et);

        field.setText("AB-12 #34_5678");

        assertEquals("AB-1234_", field.getText().toString());
        assertEquals("8/8", ((TextView) input.findViewById(R.id.input_word_tv)).getText().toString());
        input.findViewById(R.id.input_sure_btn).performClick();
        assertTrue(input.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        assertEquals("AB-1234_", shadowOf(input).getResultIntent().getStringExtra("inputBack"));
    }

    /** As the electric-bill page opens it: the whole text must match inputRegex2, or the screen stays with the app's message. */
    @Test
    public void textNotMatchingTheFormatIsRefused() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InputActivity.class)
                .putExtra("inputContent", "电话").putExtra("inputMax", 12).putExtra("inputRegex2", "^\\d{7,12}$");
        InputActivity input = Robolectric.buildActivity(InputActivity.class, open).setup().get();

        ((EditText) input.findViewById(R.id.input_content_et)).setText("12345");
        input.findViewById(R.id.input_sure_btn).performClick();

        assertEquals("您输入的格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        assertNull(shadowOf(input).getResultIntent());
    }
}
