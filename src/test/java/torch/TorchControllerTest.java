/*
 * Checks TorchController against a CameraManager whose shadow keeps a torch strength level for
 * each camera and reports torch mode. setUp adds front camera "0" and back cameras "1" and "2".
 * The tests expect the controller to choose "1", read its stored level, and clamp the level it
 * turns on with to 1 through 5. They also expect it to leave a lit torch alone and to do nothing
 * when no back camera exists.
 */
package torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import camera.ShadowTorchCameraManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTorchCameraManager.class)
public class TorchControllerTest {
    private CameraManager cameraManager;
    private ShadowTorchCameraManager shadow;

    private void addCamera(String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(characteristics)).set(CameraCharacteristics.LENS_FACING, facing);
        shadow.addCamera(id, characteristics);
    }

    @Before
    public void setUp() {
        cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadow = Shadow.extract(cameraManager);
        addCamera("0", CameraCharacteristics.LENS_FACING_FRONT);
        addCamera("1", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("2", CameraCharacteristics.LENS_FACING_BACK);
    }

    @Test
    public void turnOnLightsTheBackCameraAtItsStoredStrength() throws Exception {
        // Stores level 3 for camera 1 and then turns the torch off, so the controller has to read
        // the stored level rather than a lit torch.
        cameraManager.turnOnTorchWithStrengthLevel("1", 3);
        cameraManager.setTorchMode("1", false);
        TorchController controller = new TorchController(RuntimeEnvironment.getApplication());
        // Camera 1 is chosen over back camera 2 and over front camera 0.
        assertEquals("1", controller.getCameraId());
        assertEquals(3, controller.getStrengthLevel());

        controller.turnOn();
        assertTrue(shadow.getTorchMode("1"));
        assertTrue(controller.getTorchOn());
        assertEquals(3, cameraManager.getTorchStrengthLevel("1"));

        // While the torch is on, turnOn leaves it as it is.
        controller.setStrengthLevel(4);
        controller.turnOn();
        assertEquals(3, cameraManager.getTorchStrengthLevel("1"));

        // Once the torch is off, turnOn applies the level again, and 0 is raised to the lower
        // bound 1.
        cameraManager.setTorchMode("1", false);
        assertFalse(controller.getTorchOn());
        controller.setStrengthLevel(0);
        controller.turnOn();
        assertEquals(1, cameraManager.getTorchStrengthLevel("1"));
    }

    @Test
    public void strengthIsClampedToOneToFive() throws Exception {
        TorchController controller = new TorchController(RuntimeEnvironment.getApplication());
        // Out-of-range requests are clamped on both sides: 9 becomes 5 in the manager and in the
        // controller, and -2 becomes 1.
        controller.turnOnWithStrength(9);
        assertEquals(5, cameraManager.getTorchStrengthLevel("1"));
        assertEquals(5, controller.getStrengthLevel());
        controller.turnOnWithStrength(-2);
        assertEquals(1, cameraManager.getTorchStrengthLevel("1"));
    }

    @Test
    public void withoutABackCameraTurnOnDoesNothing() throws Exception {
        // With only the front camera left, no id is chosen.
        shadow.removeCamera("1");
        shadow.removeCamera("2");
        TorchController controller = new TorchController(RuntimeEnvironment.getApplication());
        assertNull(controller.getCameraId());
        controller.turnOn();
        assertFalse(controller.getTorchOn());
    }
}
