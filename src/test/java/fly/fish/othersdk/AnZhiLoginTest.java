/*
 * Walks the AnZhi login screen from start to end. It fills the fields and presses the view with id
 * 15, then checks that the SDK base receives a trimmed account and the password, while the
 * preferences file guanfang keeps only the untrimmed account. A second instance then shows the
 * saved account prefilled and an empty password. The 显示密码 view toggles the password between
 * visible and masked, and the view with id 16 opens LogoActivity.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.anzhi.usercenter.sdk.LogoActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnZhiLoginTest {

	@Test
	public void loginHandsTrimmedAccountToSdkAndTheScreenRemembersOnlyTheAccount() {
		AnZhiLogin login = Robolectric.buildActivity(AnZhiLogin.class).setup().get();
		login.edAcount.setText("  hero  ");
		login.edpassword.setText("secret");
		login.findViewById(15).performClick();

		assertEquals("hero", login.loginAccount);
		assertEquals("secret", login.loginPassword);
		SharedPreferences preferences = login.getSharedPreferences("guanfang", Context.MODE_PRIVATE);
		assertEquals("  hero  ", preferences.getString("name", null));
		// A null here shows that the login wrote no password key.
		assertEquals(null, preferences.getString("password", null));

		AnZhiLogin again = Robolectric.buildActivity(AnZhiLogin.class).setup().get();
		assertEquals("  hero  ", again.edAcount.getText().toString());
		assertEquals("", again.edpassword.getText().toString());

		ArrayList<View> found = new ArrayList<View>();
		again.getWindow().getDecorView().findViewsWithText(found, "显示密码", View.FIND_VIEWS_WITH_TEXT);
		View showPassword = found.get(0);
		showPassword.performClick();
		// The first click unmasks the field and the second click restores the masking.
		assertTrue(again.edpassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
		showPassword.performClick();
		assertTrue(again.edpassword.getTransformationMethod() instanceof PasswordTransformationMethod);

		again.findViewById(16).performClick();
		assertEquals(LogoActivity.class.getName(),
				shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}
}
