package com.nordaro.xlibrary.base;

/**
 * The presenter of a screen, as the base screens know it: BaseActivity keeps the one that
 * createPresenter returns for as long as the screen lives.
 */
public interface BasePresenter {
}
