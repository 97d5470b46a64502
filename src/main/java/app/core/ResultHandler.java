/*
 * Declares a single callback that receives one Map per invocation.
 */
package app.core;

import java.util.Map;

public interface ResultHandler {

    void handle(Map map);
}
