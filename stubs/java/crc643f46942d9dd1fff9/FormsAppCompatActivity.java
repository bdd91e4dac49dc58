/*
 * Extends plain Activity, whereas the Xamarin.Forms FormsAppCompatActivity extends
 * AppCompatActivity.
 */
package crc643f46942d9dd1fff9;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Xamarin.Forms activity peer (the host is not on these machines): a plain
 * Activity that shows its content layout, if one was given, once created.
 */
public class FormsAppCompatActivity extends Activity {
    private final int contentLayoutId;

    public FormsAppCompatActivity() {
        this(0);
    }

    public FormsAppCompatActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0)
            setContentView(contentLayoutId);
    }
}
