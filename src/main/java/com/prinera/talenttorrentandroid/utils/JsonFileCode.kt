package com.prinera.talenttorrentandroid.utils

enum  class JsonFileCode{
    /**
     * Picks the "no_internet.json" animation asset in openLottieDialog.
     */
    NO_INTERNET,//use this code for no internet animation
    /**
     * Picks the "loader.json" animation asset.
     */
    LOADER, //use this code for loader animation
}
