/*
 * Declares a class with no members, so it holds no state or behaviour.
 */
package net.lanroto.app.store.refund;

public class RepeatApplyRefundPresenter {
}
