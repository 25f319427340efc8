/*
 * Configures and redraws a screen's top bar. The chainable setters only record logo visibility,
 * exit visibility and button callbacks; nothing changes on screen until uiUpdateAll applies them
 * to views found under the controller's root view. A button is shown when it has a callback (or,
 * for exit, when its flag is set). Its click listener runs that callback and then an optional
 * post-callback. The exit and save buttons both end by calling the activity's onBackPressed, so
 * leaving the screen goes through the activity's normal back handling.
 */
package com.example.talkingaboutnumbers.user_interface.top_bar;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;

import com.example.talkingaboutnumbers.R;
import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.user_interface_library.ActivityController;

public class TopBar {
    @NonNull
    private final ActivityController m_ActivityController;

    private boolean m_IsLogoVisible;
    private ButtonCallback m_FindUsCallback;
    private ButtonCallback m_ShopCallback;
    private boolean m_IsExitVisible;
    private ButtonCallback m_SaveCallback;

    public TopBar(@NonNull ActivityController activityController) {
        JASError.whenNull(activityController);
        m_ActivityController = activityController;
    }

    public TopBar setIsLogoVisible(boolean isLogoVisible) {
        m_IsLogoVisible = isLogoVisible;
        return this;
    }

    public TopBar setFindUsCallback(ButtonCallback findUsCallback) {
        m_FindUsCallback = findUsCallback;
        return this;
    }

    public TopBar setShopCallback(ButtonCallback shopCallback) {
        m_ShopCallback = shopCallback;
        return this;
    }

    public TopBar setIsExitVisible(boolean isExitVisible) {
        m_IsExitVisible = isExitVisible;
        return this;
    }

    public TopBar setSaveCallback(ButtonCallback saveCallback) {
        m_SaveCallback = saveCallback;
        return this;
    }

    /**
     * Each step looks up the root view itself and does nothing while it is null. Settings changed
     * after this call only appear once it is called again.
     */
    public void uiUpdateAll() {
        uiUpdateImageViewTopBarLogo();
        uiUpdateButtonFindUs();
        uiUpdateButtonShop();
        uiUpdateButtonExit();
        uiUpdateButtonExitSave();
    }

    private void uiUpdateImageViewTopBarLogo() {
        View rootView = m_ActivityController.getRootView();
        if(rootView != null) {
            View view = rootView.findViewById(R.id.image_view_top_bar_logo);
            // INVISIBLE rather than GONE, so a hidden logo still keeps its space in the layout.
            view.setVisibility(m_IsLogoVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void uiUpdateButtonFindUs() {
        uiUpdateImageButtonByButtonCallback(m_FindUsCallback, R.id.button_top_bar_find_us, null);
    }

    private void uiUpdateButtonShop() {
        uiUpdateImageButtonByButtonCallback(m_ShopCallback, R.id.button_top_bar_shop, null);
    }

    private void uiUpdateButtonExit() {
        // Exit has no callback of its own. The flag alone decides visibility, and the
        // post-callback sends every click to back handling.
        uiUpdateImageButtonByIsButtonVisible(m_IsExitVisible, R.id.button_top_bar_exit, new ButtonCallback() {
            @Override public void onButton() {
                emulateBackPressed();
            }
        });
    }

    private void uiUpdateButtonExitSave() {
        // A null save callback hides this button. Otherwise a click runs the save callback first
        // and then the back press, so saving happens before the screen handles back.
        uiUpdateImageButtonByButtonCallback(m_SaveCallback, R.id.button_top_bar_exit_save, new ButtonCallback() {
            @Override public void onButton() {
                emulateBackPressed();
            }
        });
    }

    private void uiUpdateImageButtonByIsButtonVisible(boolean isButtonVisible, int buttonResourceID, final ButtonCallback postButtonCallback) {
        // A do-nothing callback stands for "visible", because the shared helper treats any
        // non-null callback as the visibility signal. With false the callback is null, the button
        // becomes INVISIBLE, and only postButtonCallback would run on a click.
        ButtonCallback buttonCallback = isButtonVisible ? new ButtonCallback() {
            @Override public void onButton() {
                // Do nothing
            }
        } : null;
        uiUpdateImageButtonByButtonCallback(buttonCallback, buttonResourceID, postButtonCallback);
    }

    private void uiUpdateImageButtonByButtonCallback(final ButtonCallback buttonCallback, int buttonResourceID, final ButtonCallback postButtonCallback) {
        View rootView = m_ActivityController.getRootView();
        if(rootView != null) {
            // The result is used without a null check, so the current layout must contain this id.
            ImageButton button = rootView.findViewById(buttonResourceID);
            button.setVisibility(buttonCallback != null ? View.VISIBLE : View.INVISIBLE);
            // setOnClickListener replaces the previous listener, so repeated updates do not stack
            // handlers.
            button.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if(buttonCallback != null) {
                        buttonCallback.onButton();
                    }
                    if(postButtonCallback != null) {
                        postButtonCallback.onButton();
                    }
                }
            });
        }
    }

    /**
     * Routes through the activity's own back handling; does nothing once no activity is attached.
     */
    private void emulateBackPressed() {
        Activity activity = m_ActivityController.getControlledActivity();
        if(activity != null) {
            activity.onBackPressed();
        }
    }

    public interface ButtonCallback {
        void onButton();
    }
}
