/*
 * An activity that adds nothing to ControlledActivity and behaves exactly like it.
 */
package com.example.talkingaboutnumbers.user_interface;

import com.jalvabex.jassdk.user_interface_library.ControlledActivity;

public class DialogActivity
   extends ControlledActivity
{
}
