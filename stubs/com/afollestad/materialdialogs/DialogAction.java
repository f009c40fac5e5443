// Stand-in for material-dialogs 0.9 (com.afollestad, whose old builder API no registry here serves with a plain-framework build): the button that was pressed.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
