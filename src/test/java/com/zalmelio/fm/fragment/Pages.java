package com.zalmelio.fm.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalmelio.fm.Await;
import com.zalmelio.fm.R;
import com.zalmelio.fm.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Reaches the channel lists as a user does: the main screen's tabs, their rows, the screens they open.
 */
final class Pages {
    private Pages() {
    }

    /** The main screen on the given tab, once the player has connected. */
    static ActivityController<MainActivity> main(int tab) {
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) main.get().findViewById(R.id.indicator)).getTabAt(tab).select();
        return main;
    }

    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The list under root, once it holds count rows. */
    static RecyclerView list(View root, int count) {
        RecyclerView list = root.findViewById(R.id.recycler);
        assertTrue(Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
        return list;
    }

    /** The row at position, scrolled into view (which binds it). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        assertTrue(Await.until(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The last screen of the given type the app asked to start. */
    static Intent started(Class<? extends Activity> type) {
        Intent found = null;
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                found = intent;
            }
        }
        return found;
    }
}
