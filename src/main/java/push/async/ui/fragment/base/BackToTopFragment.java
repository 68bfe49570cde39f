package push.async.ui.fragment.base;

import androidx.fragment.app.Fragment;

/**
 * Base fragment of the screens (com.welletra.framework.core.BaseFragment builds on it).
 */
public abstract class BackToTopFragment extends Fragment {
}
