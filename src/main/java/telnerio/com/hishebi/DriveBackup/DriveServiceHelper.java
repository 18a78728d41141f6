/*
 * Declares a public class with no fields or methods.
 */
package telnerio.com.hishebi.DriveBackup;

public class DriveServiceHelper {
}
