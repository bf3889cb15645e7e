/*
 * Empty abstract base type for presenters; it declares no members.
 */
package com.jalvilio.wkApp.presenter;

public abstract class Presenter {

}
