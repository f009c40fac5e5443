/*
 * Declares an empty class with no fields or methods.
 */
package net.lanroto.app.store.refund;

public class RepeatApplyReturnGoodsPresenter {
}
