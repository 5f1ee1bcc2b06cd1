/*
 * Adds, shows, hides, removes and swaps fragments in a container through FragmentManager
 * transactions. Fragments are looked up by tag or by class, so one already in the manager is shown
 * again instead of a second copy being added. The hide, remove and show helpers commit at once
 * with state loss allowed. The switch and replace helpers commit and then call
 * executePendingTransactions, so the change is applied before they return; the reuse branch of the
 * deprecated class-based switch only commits. All but the four-argument switchFragment tag added
 * fragments with the simple class name, which is the tag switchFragmentByTag looks up.
 */
package com.zenderen.android.util;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenderen.android.log.L;

import java.util.List;

public class FragmentUtil {

    /**
     * Private so the class is only used through its static helpers.
     */
    private FragmentUtil() {

    }

    /**
     * Hides the tagged fragment only when it is found and currently added; an unknown tag is a
     * no-op. The commit runs immediately and does not throw if the host state was already saved.
     */
    public static void hide(final FragmentManager manager,
                            String fragmentTag) {
        Fragment fragment = manager.findFragmentByTag(fragmentTag);
        if (fragment != null && fragment.isAdded()) {
            manager.beginTransaction()
                    .hide(fragment).commitNowAllowingStateLoss();
        }
    }

    /**
     * Skips a fragment already being removed so a repeated call does not queue another removal; an
     * unknown tag is a no-op.
     */
    public static void remove(final FragmentManager manager,
                              String fragmentTag) {
        Fragment fragment = manager.findFragmentByTag(fragmentTag);
        if (fragment != null && !fragment.isRemoving()) {
            manager.beginTransaction()
                    .remove(fragment).commitNowAllowingStateLoss();
        }
    }

    /**
     * Adds the given fragment under the tag only when no fragment has that tag yet; otherwise the
     * existing one is shown and the passed fragment is ignored, so a fresh instance passed on
     * every call is dropped after the first.
     */
    public static void show(final FragmentManager manager, int containerId,
                            Fragment fragment, String fragmentTag) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        Fragment frg = manager.findFragmentByTag(fragmentTag);
        if (frg == null) {
            fragmentTransaction.add(containerId, fragment, fragmentTag).commitNowAllowingStateLoss();
        } else {
            fragmentTransaction.show(frg).commitNowAllowingStateLoss();
        }
    }

    /**
     * Same add-or-show as show, with subView registered as a shared element of the transaction; a
     * null subView falls back to show with no shared element.
     */
    public static void showWithAnim(final FragmentManager manager, View subView, int containerId,
                                    Fragment fragment, String fragmentTag) {
        if (subView == null) {
            show(manager, containerId, fragment, fragmentTag);
            return;
        }

        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        Fragment frg = manager.findFragmentByTag(fragmentTag);

        // Reuses the view's existing transition name; when it has none, the fragment tag is
        // written onto the view and stays there after this call. The name is matched against a
        // view in the entering fragment, so that view needs the same transition name.
        String transitionName = ViewCompat.getTransitionName(subView);
        if (transitionName == null) {
            ViewCompat.setTransitionName(subView, fragmentTag);
            transitionName = fragmentTag;
        }

        // Any exception from addSharedElement is only logged, so the fragment is still added or
        // shown, just without the shared element.
        try {
            fragmentTransaction.addSharedElement(subView, transitionName);
        } catch (Exception e) {
            L.e(e);
        }

        if (frg == null) {
            fragmentTransaction.add(containerId, fragment, fragmentTag)
                    .commitNowAllowingStateLoss();
        } else {
            fragmentTransaction.show(frg).commitNowAllowingStateLoss();
        }
    }

    /**
     * Variant where the caller picks the shared element name, but it is applied only when subView
     * has no transition name yet; otherwise the view's own name wins. Example: a view already
     * named "cover" passed with "detail" is registered as "cover".
     */
    public static void showWithAnim(final FragmentManager manager, View subView, int containerId,
                                    Fragment fragment, String fragmentTag, @NonNull String shareTranslationName) {
        if (subView == null) {
            show(manager, containerId, fragment, fragmentTag);
            return;
        }

        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        Fragment frg = manager.findFragmentByTag(fragmentTag);

        String transitionName = ViewCompat.getTransitionName(subView);
        if (transitionName == null) {
            ViewCompat.setTransitionName(subView, shareTranslationName);
        } else {
            shareTranslationName = transitionName;
        }

        try {
            fragmentTransaction.addSharedElement(subView, shareTranslationName);
        } catch (Exception e) {
            L.e(e);
        }

        if (frg == null) {
            fragmentTransaction.add(containerId, fragment, fragmentTag)
                    .commitNowAllowingStateLoss();
        } else {
            fragmentTransaction.show(frg).commitNowAllowingStateLoss();
        }
    }

    /**
     * Shows a fragment of newFragment's class and reuses an existing one when it can: the first
     * entry of getFragments() with exactly that class, other than oldFragment, is shown and
     * returned, and newFragment is dropped. Only when none exists is newFragment added under its
     * simple class name. oldFragment, if non-null, is hidden on both paths; a null newFragment
     * throws.
     */
    public static Fragment switchFragment(final FragmentManager manager, int containerId, Fragment oldFragment,
                                          Fragment newFragment, boolean addToBackStack) {

        if (newFragment == null) {
            throw new RuntimeException("the new Fragment to show is null");
        }

        String fragmentClassName = newFragment.getClass().getSimpleName();

        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        List<Fragment> fragmentList = manager.getFragments();
        if (fragmentList != null && !fragmentList.isEmpty()) {
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment tempFragment = fragmentList.get(i);
                if (tempFragment != null && tempFragment != oldFragment) {
                    Class<?> tempClass = tempFragment.getClass();
                    // Exact class equality, so a subclass or superclass of newFragment's class is
                    // not reused. Because oldFragment is skipped, switching from a fragment to
                    // another instance of its own class adds a second fragment.
                    if (tempClass.equals(newFragment.getClass())) {
                        if (oldFragment != null) {
                            fragmentTransaction.hide(oldFragment);
                        }
                        fragmentTransaction.show(tempFragment);
                        if (addToBackStack) {
                            fragmentTransaction.addToBackStack(null);
                        }
                        // Executing pending transactions right after the commit applies the switch
                        // synchronously, so the returned fragment is already shown.
                        fragmentTransaction.commitAllowingStateLoss();
                        manager.executePendingTransactions();
                        return tempFragment;
                    }
                }
            }
        }

        if (oldFragment != null) {
            fragmentTransaction.hide(oldFragment);
        }
        // Tagging with the simple class name lets switchFragmentByTag find this fragment later.
        fragmentTransaction.add(containerId, newFragment, fragmentClassName).show(newFragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
        return newFragment;
    }

    public static Fragment replaceFragment(final FragmentManager manager, int containerId,
                                           Class<? extends Fragment> fragmentClass, Bundle arg) {
        // Replaces without adding to the back stack.
        return replaceFragment(manager, containerId, fragmentClass, arg, false);
    }

    /**
     * Creates the fragment through its public no-argument constructor and replaces the container
     * with it; when instantiation fails it returns null and commits nothing.
     */
    public static Fragment replaceFragment(final FragmentManager manager, int containerId,
                                           Class<? extends Fragment> fragmentClass, Bundle arg,
                                           boolean addToBackStack) {

        Fragment fragment = null;

        try {
            fragment = fragmentClass.newInstance();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        if (fragment != null) {
            // A null or empty Bundle leaves the arguments untouched. Arguments already set by the
            // constructor are merged, with arg's entries winning on key clashes; otherwise arg
            // itself becomes the arguments.
            if (arg != null && !arg.isEmpty()) {
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    bundle.putAll(arg);
                } else {
                    fragment.setArguments(arg);
                }
            }
            return replaceFragment(manager, containerId, fragment, addToBackStack);

        } else {
            return null;
        }
    }

    public static Fragment switchFragment(final FragmentManager manager, int containerId, Fragment oldFragment,
                                          Class<? extends Fragment> fragmentClass, Bundle arg) {
        // Delegates with addToBackStack false.
        return switchFragment(manager, containerId, oldFragment, fragmentClass, arg, false);
    }

    /**
     * 启动fragment
     *
     * @param oldFragment  旧fragment
     * @param fragmentClass  新fragment class类
     * @param arg  新fragment 参数
     * @param addToBackStack 是否把当前事务添加到Fragment栈中回退
     * @return 新fragment的实例
     */
    @Deprecated
    public static Fragment switchFragment(final FragmentManager manager, int containerId, Fragment oldFragment,
                                          Class<? extends Fragment> fragmentClass, Bundle arg,
                                          boolean addToBackStack) {
        // Scans for an existing fragment of exactly fragmentClass, other than oldFragment, before
        // creating anything, so no instance is built when one can be reused.
        String fragmentClassName = fragmentClass.getSimpleName();

        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        List<Fragment> fragmentList = manager.getFragments();
        if (fragmentList != null && !fragmentList.isEmpty()) {
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment tempFragment = fragmentList.get(i);
                if (tempFragment != null && tempFragment != oldFragment) {
                    Class<?> tempClass = tempFragment.getClass();
                    if (tempClass.equals(fragmentClass)) {
                        if (oldFragment != null) {
                            fragmentTransaction.hide(oldFragment);
                        }
                        fragmentTransaction.show(tempFragment);
                        if (addToBackStack) {
                            fragmentTransaction.addToBackStack(null);
                        }
                        // This reuse branch uses commit() without executing pending transactions,
                        // so the show is applied later; commit() throws IllegalStateException if
                        // the host state was already saved.
                        fragmentTransaction.commit();
                        return tempFragment;
                    }
                }
            }
        }

        Fragment newFragment = null;
        try {
            newFragment = fragmentClass.newInstance();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        if (newFragment != null) {
            if (arg != null && !arg.isEmpty()) {
                Bundle bundle = newFragment.getArguments();
                if (bundle != null) {
                    bundle.putAll(arg);
                } else {
                    newFragment.setArguments(arg);
                }
            }
        }

        // A failed instantiation returns null before anything is hidden, and the transaction begun
        // above is left uncommitted.
        if (newFragment == null) {
            return null;
        }

        // no existing instance found, so hide the old one and add the new one
        if (oldFragment != null) {
            fragmentTransaction.hide(oldFragment);
        }
        fragmentTransaction.add(containerId, newFragment, fragmentClassName)
                .show(newFragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
        return newFragment;
    }

    public static Fragment replaceFragment(final FragmentManager manager, int containerId,
                                           Fragment newFragment) {
        // Delegates with addToBackStack false.
        return replaceFragment(manager, containerId, newFragment, false);
    }

    /**
     * 启动fragment
     *
     * @param containerId viewgroup id
     * @param newFragment 处理后的Fragment
     */
    public static Fragment replaceFragment(final FragmentManager manager, int containerId,
                                           Fragment newFragment, boolean addToBackStack) {
        // replace removes the fragments currently in the container and adds newFragment, tagged
        // with its simple class name.
        String fragmentClassName = newFragment.getClass().getSimpleName();

        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(containerId, newFragment, fragmentClassName);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }

        // The count is read before the commit, so it does not include this transaction's entry.
        L.d("FragmentUtils", "fragment back stack..." + manager.getBackStackEntryCount());

        fragmentTransaction.commitAllowingStateLoss();
        manager.executePendingTransactions();

        return newFragment;
    }

    /**
     * 启动fragment
     *
     * @param oldFragment  旧fragment
     * @param newFragment  新fragment
     */
    public static void switchFragment(final FragmentManager manager, int containerId, Fragment oldFragment,
                                      Fragment newFragment) {

        // Unlike the other switch helpers, the new fragment is added without a tag and is chosen
        // by its own isAdded state rather than by class or tag; plain commit() followed by
        // executePendingTransactions applies it before returning.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        if (!newFragment.isAdded()) {    // 先判断是否被add过
            fragmentTransaction.hide(oldFragment).add(containerId, newFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            fragmentTransaction.hide(oldFragment).show(newFragment).commit(); // 隐藏当前的fragment，显示下一个
        }
        manager.executePendingTransactions();
    }

    /**
     * Looks the target up by tag, the simple class name of newFragment, instead of scanning all
     * fragments. A tagged fragment that is oldFragment itself, or whose class differs (another
     * class with the same simple name), is returned with nothing committed; otherwise it is shown
     * in place of oldFragment. With no tagged fragment, newFragment is added under that tag.
     */
    public static Fragment switchFragmentByTag(final FragmentManager manager, int containerId, Fragment oldFragment,
                                               Fragment newFragment, boolean addToBackStack) {

        if (newFragment == null) {
            throw new RuntimeException("the new Fragment to show is null");
        }

        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        String fragmentClassName = newFragment.getClass().getSimpleName();
        Fragment toFragment = manager.findFragmentByTag(fragmentClassName);

        if (toFragment != null) {
            if (toFragment != oldFragment) {
                if (toFragment.getClass().equals(newFragment.getClass())) {
                    if (oldFragment != null) {
                        fragmentTransaction.hide(oldFragment);
                    }
                    fragmentTransaction.show(toFragment);
                    if (addToBackStack) {
                        fragmentTransaction.addToBackStack(null);
                    }
                    fragmentTransaction.commitAllowingStateLoss();
                    manager.executePendingTransactions();
                }
            }
            // 在fragment找到了就不用处理了
            return toFragment;
        }

        if (oldFragment != null) {
            fragmentTransaction.hide(oldFragment);
        }
        fragmentTransaction.add(containerId, newFragment, fragmentClassName).show(newFragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commitAllowingStateLoss();
        manager.executePendingTransactions();

        return newFragment;
    }
}
