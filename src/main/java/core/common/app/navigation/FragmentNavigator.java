package core.common.app.navigation;

import android.support.v4.app.Fragment;

/**
 * A screen that swaps fragments into its container.
 */
public interface FragmentNavigator {
    /**
     * With addToBackStack true, Back pops the fragment first, as GuestActivityTest checks.
     */
    void showFragment(Fragment fragment, boolean addToBackStack);
}
