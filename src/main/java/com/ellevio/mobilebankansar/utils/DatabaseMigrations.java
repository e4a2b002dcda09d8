/*
 * Holds three Room migrations, each moving the schema up one version with plain SQL: PFM columns
 * and a category table, then reminder columns on cheque pages and installments, then five new
 * tables. Room chains them, so a database at version 10 passes through all three in order. After
 * migrating, Room checks the tables against its entity definitions, so the names, types and
 * nullability written here must match those entities.
 */
package com.ellevio.mobilebankansar.utils;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.migration.Migration;

/**
 * Upgrades of the Room database to its schema 13 (HamrahBankAnsarDatabase_Impl); an upgrade with
 * no path here drops and recreates the tables.
 */
public final class DatabaseMigrations {
    /**
     * 10 to 11: personal finance management (PFM) categories for transactions.
     */
    public static final Migration MIGRATION_1 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // IF NOT EXISTS lets this step run on a database that already has the table without
            // failing.
            db.execSQL("CREATE TABLE IF NOT EXISTS `pfmcategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `type` TEXT, `color` TEXT)");
            // SQLite only accepts a NOT NULL column in ALTER TABLE when it has a default, so
            // existing transactions get -1, an id that autoincrement does not hand out, as their
            // category. The table name is quoted because TRANSACTION is an SQL keyword.
            db.execSQL("ALTER TABLE `transaction` ADD COLUMN `pfm_id` INTEGER NOT NULL DEFAULT -1");
            // The flag is stored as 0 or 1, so every existing deposit starts with PFM off.
            db.execSQL("ALTER TABLE `deposit` ADD COLUMN `isPfmEnabled` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `deposit` ADD COLUMN `pfmStartDate` TEXT");
        }
    };

    /**
     * 11 to 12: reminders on cheque pages and loan installments.
     */
    public static final Migration MIGRATION_2 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // These reminder columns are nullable, so existing cheque pages simply have no
            // reminder.
            db.execSQL("ALTER TABLE `chequepage` ADD COLUMN `reminder_amount` TEXT");
            db.execSQL("ALTER TABLE `chequepage` ADD COLUMN `reminder_desc` TEXT");
            db.execSQL("ALTER TABLE `chequepage` ADD COLUMN `reminder_cheque_time` TEXT");
            db.execSQL("ALTER TABLE `chequepage` ADD COLUMN `reminder_time` TEXT");
            db.execSQL("ALTER TABLE `chequepage` ADD COLUMN `reminder_job_ids` TEXT");
            db.execSQL("ALTER TABLE `loaninstallment` ADD COLUMN `reminder_time` TEXT");
            db.execSQL("ALTER TABLE `loaninstallment` ADD COLUMN `reminder_job_ids` TEXT");
        }
    };

    /**
     * 12 to 13: comments, branches, cities and contacts.
     */
    public static final Migration MIGRATION_3 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `mobile` TEXT, `text` TEXT, `reply` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `branch` (`id` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `code` INTEGER NOT NULL, `managerName` TEXT, `telephone` TEXT, `fax` TEXT, `telephoneBank` TEXT, `activity` INTEGER NOT NULL, `longitude` TEXT, `latitude` TEXT, `postalCode` INTEGER NOT NULL, `zoneTitle` TEXT, `hasAniCard` INTEGER NOT NULL, `hasQueueSystem` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER NOT NULL, `name` TEXT, `stateId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `name` TEXT, `family` TEXT, `email` TEXT, `phone` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `contactdetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` TEXT, `uid` TEXT, `type` TEXT, `value` TEXT, `title` TEXT, `description` TEXT)");
        }
    };

    private DatabaseMigrations() {
    }
}
