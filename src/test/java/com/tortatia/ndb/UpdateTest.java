/*
 * One test walks from the home screen's mine tab to the more screen and checks the version text.
 * It then taps the update row twice against the test server. At the current edition, the dialog
 * says the app is up to date. After the server's edition is raised to 2, the dialog offers 2.0.
 * Accepting the offer must start UpdateService. The test runs that service itself and waits for it
 * to start the package installer on the downloaded file, whose bytes must begin with the edition-2
 * header.
 */
package com.tortatia.ndb;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.li.util.ApkFile;
import com.tortatia.ndb.view.activity.MainActivity;
import com.tortatia.ndb.view.service.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateTest extends AppTest {

    @Test
    public void versionShownAndUpdateDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage write permission is granted and external storage is marked mounted before
        // launch, so the download later in the test runs with storage available.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity main = launch(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.mine_more);
        Activity more = follow(main);
        assertEquals("Ver 1.0", text(more, R.id.text_version_name));

        AlertDialog dialog = check(more);
        assertEquals("当前已是最新版本!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();

        // With the served edition raised, the same tap must now bring up the offer dialog instead
        // of the up-to-date message.
        server.setEdition(2);
        dialog = check(more);
        assertEquals("发现新版本", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("2.0", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
        // In Robolectric, starting a service only records the intent and runs nothing, so the test
        // builds the service from that recorded intent below.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());

        // create then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1, as a first start would.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        final Intent[] install = new Intent[1];
        // The one-element array lets the lambda hand the started intent out, since a lambda can
        // capture only effectively final locals.
        await("installer", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        File apk = ApkFile.apkFile;
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(apk.getPath(), install[0].getData().getPath());
        // US-ASCII decoding is enough to match the plain ASCII header at the start of the file.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "US-ASCII").startsWith("ndb edition 2\n"));
    }

    /** Taps the update row and returns the dialog that the server's answer brings up. */
    private static AlertDialog check(Activity more) {
        // The dialog seen before the tap is kept so the wait ends only on a new dialog. The
        // previous check's dismissed dialog can still be the latest one.
        final Dialog before = ShadowDialog.getLatestDialog();
        click(more, R.id.layout_update_version);
        await("update dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
