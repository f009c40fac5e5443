/*
 * Holds only a public notification view reference; it defines no methods or requests.
 */
package net.lanroto.app.store.message;

import company.business.api.user.message.INotificationView;

public class VideoMessageListPresenter  {
    public INotificationView iNotificationView;
}
