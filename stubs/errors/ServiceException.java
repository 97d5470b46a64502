// Stand-in for Google Play services' exception when the services are not available.
package errors;

/**
 * Carries no error code, unlike Play services' exception, which has one.
 */
public class ServiceException extends Exception {
}
