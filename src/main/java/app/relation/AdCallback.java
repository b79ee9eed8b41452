/*
 * Receives the two outcomes of a full-screen ad: failure or close.
 */
package app.relation;

public interface AdCallback {

    void onFailure();

    void onClosed();
}
