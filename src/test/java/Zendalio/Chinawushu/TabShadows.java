package Zendalio.Chinawushu;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host setup, not app code: Robolectric's own shadows of TabActivity, TabHost and TabSpec hand
 * out a TabHost that is not in the window. These empty ones, listed in robolectric.properties,
 * let the real framework's tabs run.
 */
public class TabShadows
{
    @Implements(TabActivity.class)
    public static class Activity extends ShadowActivityGroup {}

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {}

    @Implements(TabHost.TabSpec.class)
    public static class Spec {}
}
