package company.business.api.user.bean;

/**
 * The request of the password check (CheckPasswordPresenter); the app sets none of its fields
 */
public class CheckPassword {
}
