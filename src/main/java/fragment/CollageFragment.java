/*
 * Gives the fragment manager a container for a CollageView that the host builds itself; the
 * fragment holds no state of its own.
 */
package fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.crop.CollageView;

/**
 * Holds the editor's collage view, centred in its container. The host sets callback and
 * collageView before adding it.
 */
public class CollageFragment extends Fragment {
    /** The host's side of the fragment; the editor's MyCollageCallback carries its activity. */
    public interface Callback {
    }

    public Callback callback;
    public CollageView collageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // -1 is MATCH_PARENT, so the view fills the container and is centred in it; when
        // collageView is null the fragment has no view.
        if (collageView != null) collageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        return collageView;
    }
}
