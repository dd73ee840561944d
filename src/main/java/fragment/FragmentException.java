package fragment;

import M1.q_2;

import V2.k_2;

/**
 * Unchecked, so callers need not declare it. It carries the offending fragment alongside the
 * message.
 */
public final class FragmentException extends RuntimeException {
    public final q_2 fragment;

    public FragmentException(q_2 fragment, String message) {
        super(message);
        k_2.f("fragment", fragment);
        this.fragment = fragment;
    }
}
