// Stand-in for the B4A AdminManager (device administration): the app registers no device-admin
// receiver, so there is no admin for Disable to remove.
package anywheresoftware.b4a.objects;

public class AdminManager {
	public void Disable() {
	}
}
