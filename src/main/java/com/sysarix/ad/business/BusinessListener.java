/*
 * No callback carries data; each one only says which event happened.
 */
package com.sysarix.ad.business;

/**
 * What a slot reports to the game.
 */
public interface BusinessListener {
    void onReady();

    void onOpen();

    void onClick();

    void onClose();

    void onReward();

    void onError();
}
