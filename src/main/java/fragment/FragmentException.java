package fragment;

import androidx.fragment.app.Fragment;

import V2.k_2;

/**
 * Unchecked, so callers need not declare it. It carries the offending fragment alongside the
 * message.
 */
public final class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        k_2.f("fragment", fragment);
        this.fragment = fragment;
    }
}
